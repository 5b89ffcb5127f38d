/*
 * A page of BankCardObj items, with all members inherited from PageObj.
 */
package com.zendenor.edu.support.api.models.bean;

public class BankCardListObj extends PageObj<BankCardObj> {
}
