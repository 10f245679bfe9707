package com.wellavel.lpg.features.more;

/**
 * What the More sections ask of MoreActivity.
 */
public interface MoreView {

    /**
     * Opens one help entry: its HTML body and title.
     */
    void openHelpArticle(String body, String title);

    /**
     * Shows the confirmation after feedback was sent.
     */
    void openFeedback();
}
