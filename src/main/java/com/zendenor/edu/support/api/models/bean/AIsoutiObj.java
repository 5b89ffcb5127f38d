/*
 * Carries a single HTML answer string through a plain getter and setter, plus BaseObj's inherited
 * time-formatting helper.
 */
package com.zendenor.edu.support.api.models.bean;

/**
 * AI
 */
public class AIsoutiObj extends BaseObj {
    /**
     * 搜题结果
     */
    String answer_html_content;

    public String getAnswer_html_content() {
        return answer_html_content;
    }

    public void setAnswer_html_content(String answer_html_content) {
        this.answer_html_content = answer_html_content;
    }
}
