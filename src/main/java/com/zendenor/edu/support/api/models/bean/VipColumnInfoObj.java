/*
 * Adds nothing to PageObj, so getRows and hasMore apply unchanged to VipColumnObj rows.
 */
package com.zendenor.edu.support.api.models.bean;

public class VipColumnInfoObj extends PageObj<VipColumnObj> {
}
