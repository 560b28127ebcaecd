package com.gallaria.view.loading;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.loading.click.ErrorMessageMapper;
import app.loading.click.ErrorState;
import app.loading.click.LoadingPhase;
import app.loading.click.LoadingState;
import app.loading.click.NormalState;
import app.loading.click.RunActionClickListener;
import app.loading.click.SavedViewState;
import app.loading.click.ViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Frame around a screen's content. The loading phase and the view state decide what it shows: a
 * progress indicator while loading, an error text (a tap dismisses it) on error, nothing in the
 * empty phase, and its own children otherwise.
 */
public class LoadingView extends FrameLayout {

    /** Shared helpers of every loading view. */
    public static final Companion Companion = new Companion();

    private final ProgressBar progressBar;
    private final TextView errorText;
    private final List<View> hiddenChildren = new ArrayList<>();
    private ViewState state;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        errorText.setOnClickListener(Companion.retryListener(() -> {
            setViewState(NormalState.INSTANCE);
            return Unit.INSTANCE;
        }));
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLoadingPhase(LoadingPhase.Normal);
    }

    /** Shows the content (Normal), the progress indicator (Loading) or nothing (Empty). */
    public void setLoadingPhase(LoadingPhase phase) {
        progressBar.setVisibility(phase == LoadingPhase.Loading ? VISIBLE : GONE);
        errorText.setVisibility(GONE);
        setContentVisible(phase == LoadingPhase.Normal);
    }

    /**
     * LoadingState shows the progress indicator, ErrorState its message, any other state the
     * content; null keeps what is shown.
     */
    public void setViewState(ViewState state) {
        this.state = state;
        if (state instanceof LoadingState) {
            setLoadingPhase(LoadingPhase.Loading);
        } else if (state instanceof ErrorState) {
            setLoadingPhase(LoadingPhase.Empty);
            errorText.setText(new ErrorMessageMapper(getContext()).invoke(((ErrorState) state).getThrowable()));
            errorText.setVisibility(VISIBLE);
        } else if (state != null) {
            setLoadingPhase(LoadingPhase.Normal);
        }
    }

    /** Hides the visible children, or shows again the ones it hid; other children keep theirs. */
    private void setContentVisible(boolean visible) {
        if (visible) {
            for (View child : hiddenChildren) {
                child.setVisibility(VISIBLE);
            }
            hiddenChildren.clear();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressBar && child != errorText && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hiddenChildren.add(child);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (state == null) {
            return superState;
        }
        SavedViewState saved = new SavedViewState(superState);
        saved.setState(state);
        saved.setVisible(hiddenChildren.isEmpty());
        return saved;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedViewState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedViewState saved = (SavedViewState) parcelable;
        super.onRestoreInstanceState(saved.getSuperState());
        setViewState(saved.getState());
        setContentVisible(saved.getVisible());
    }

    /** Members shared by all loading views. */
    public static final class Companion {

        /** A click listener that runs the action, as the error text's retry. */
        public View.OnClickListener retryListener(Function0<Unit> action) {
            return new RunActionClickListener(action);
        }
    }
}
