/*
 * Adds nothing to PageObj; pages hold IncomRecordObj rows and hasMore applies unchanged.
 */
package com.zendenor.edu.support.api.models.bean;

public class WithDrawObj extends PageObj<IncomRecordObj> {
}
