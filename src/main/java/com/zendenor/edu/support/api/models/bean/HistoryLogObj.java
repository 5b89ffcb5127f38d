/*
 * Has no members of its own, so only BaseObj's fields get filled.
 */
package com.zendenor.edu.support.api.models.bean;

public class HistoryLogObj extends BaseObj {
}
