/*
 * Adds only a factory and setContent, which stores the text as the inherited message.
 */
package com.zendenor.edu.ui.dialog;

/**
 * StandardDialog asking the user to confirm the content text.
 */
public class ConfirmDialog extends StandardDialog {

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    public void setContent(String content) {
        setMessage(content);
    }
}
