/*
 * A page of IncomRecordObj entries, with all members from PageObj.
 */
package com.zendenor.edu.support.api.models.bean;

public class IncomeObj extends PageObj<IncomRecordObj> {
}
