/*
 * Declares no fields, so Gson fills only what BaseObj declares and drops other keys.
 */
package com.zendenor.edu.support.api.models.bean;

public class ErrorBookListObj extends BaseObj {
}
