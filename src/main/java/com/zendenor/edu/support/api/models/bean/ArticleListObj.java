/*
 * A page of ArticleObj items; PageObj supplies every member.
 */
package com.zendenor.edu.support.api.models.bean;

public class ArticleListObj extends PageObj<ArticleObj> {
}
