/*
 * Declares no members of its own, so it carries only what BaseObj provides.
 */
package com.zendenor.edu.support.api.models.bean;

public class UserRoleObj extends BaseObj {
}
