package com.zendenor.edu.ui.event;

/**
 * Asks the uploaded-video list to reload from its first page.
 */
public class RefreshEvent {
}
