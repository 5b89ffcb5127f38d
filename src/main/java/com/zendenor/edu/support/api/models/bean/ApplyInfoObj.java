/*
 * A page of ApplyObj items, with every member inherited from PageObj.
 */
package com.zendenor.edu.support.api.models.bean;

public class ApplyInfoObj extends PageObj<ApplyObj> {
}
