/*
 * Has no fields of its own, so only BaseObj members get parsed.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12KnowledgeListObj extends BaseObj {
}
