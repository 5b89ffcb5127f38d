/*
 * A page of ActiveObj items; every member comes from PageObj.
 */
package com.zendenor.edu.support.api.models.bean;

public class ActiveListObj extends PageObj<ActiveObj> {
}
