package com.wellavel.lpg.data.models;

/**
 * Texts of an action dialog and its type ("two_action_dialog", "three_action_dialog",
 * "four_action_dialog"), which follows from the number of buttons given.
 */
public class ActionDialogData {

    private String mDialogType;
    private String mDialogTitle;
    private String mDialogContent;
    private String mPrimaryButtonText;
    private String mSecondaryButtonText;
    private String mTertiaryButtonText;
    private String mDismissButtonText;

    public ActionDialogData() {}

    public ActionDialogData(String title, String content, String primaryButtonText, String dismissButtonText) {
        this(title, content, primaryButtonText, null, dismissButtonText);
        mDialogType = "two_action_dialog";
    }

    public ActionDialogData(String title, String content, String primaryButtonText, String secondaryButtonText,
                            String dismissButtonText) {
        mDialogType = "three_action_dialog";
        mDialogTitle = title;
        mDialogContent = content;
        mPrimaryButtonText = primaryButtonText;
        mSecondaryButtonText = secondaryButtonText;
        mDismissButtonText = dismissButtonText;
    }

    public String getDialogType() { return mDialogType; }
    public void setDialogType(String dialogType) { mDialogType = dialogType; }
    public String getDialogTitle() { return mDialogTitle; }
    public void setDialogTitle(String dialogTitle) { mDialogTitle = dialogTitle; }
    public String getDialogContent() { return mDialogContent; }
    public void setDialogContent(String dialogContent) { mDialogContent = dialogContent; }
    public String getPrimaryButtonText() { return mPrimaryButtonText; }
    public void setPrimaryButtonText(String text) { mPrimaryButtonText = text; }
    public String getSecondaryButtonText() { return mSecondaryButtonText; }
    public void setSecondaryButtonText(String text) { mSecondaryButtonText = text; }
    public String getTertiaryButtonText() { return mTertiaryButtonText; }
    public void setTertiaryButtonText(String text) { mTertiaryButtonText = text; }
    public String getDismissButtonText() { return mDismissButtonText; }
    public void setDismissButtonText(String text) { mDismissButtonText = text; }
}
