/*
 * Inherits every member from CourseObj and adds none.
 */
package com.zendenor.edu.support.api.models.bean;

public class EmallVideoObj extends CourseObj {
}
