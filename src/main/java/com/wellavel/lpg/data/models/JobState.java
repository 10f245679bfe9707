package com.wellavel.lpg.data.models;

/**
 * Progress of a background job: its id, its progress (-1 when it failed) and the progress that
 * means done.
 */
public class JobState {

    private final int mId;
    private final int mTotal;
    private int mProgress;

    public JobState(int id, int total) {
        mId = id;
        mTotal = total;
    }

    public int getId() { return mId; }
    public int getTotal() { return mTotal; }
    public int getProgress() { return mProgress; }
    public void setProgress(int progress) { mProgress = progress; }
}
