/*
 * A page of HomeWorkObj entries; every member comes from PageObj.
 */
package com.zendenor.edu.support.api.models.bean;

public class HomeWorkListObj extends PageObj<HomeWorkObj> {
}
