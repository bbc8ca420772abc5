/*
 * Shows a Compose UI in place of the web bridge. onCreate sets the window background, then either
 * reuses a ComposeHostView already at the content root or creates a new one. For a new view it
 * registers this activity on the decor view as lifecycle, view model store and saved state owner
 * wherever none is found, and then installs the view as the window content.
 */
package net.evvenia.statocyst.automotive;

import androidx.activity.ComponentActivity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.y0_2;

import com.hopefulaspirationsindustries.statocyst.R;

import compose.ComposableContent;

import layout.ContentLayout;

import platform.ComposeHostView;

import app.automotive.PlayerComposables;

import sequences.SequenceUtils;

import viewtree.SavedStateOwnerLookup;

/**
 * Automotive activity that hosts a Compose UI instead of the web bridge.
 */
public final class AutomotiveActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same colour value that MainActivity gives its web view background.
        getWindow().setBackgroundDrawable(new ColorDrawable(-16446952));

        ComposableContent transport = PlayerComposables.emptyIconContent;
        ViewGroup.LayoutParams match = ContentLayout.defaultParams;

        // Reuse the compose view if it is already the content root.
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeHostView composeView = null;
        View first = content.getChildAt(0);
        // Only the first child of the content view is checked. When it is already a
        // ComposeHostView, its content is replaced in place and the return skips the owner tagging
        // and setContentView, so no second view is added.
        if (first instanceof ComposeHostView) composeView = (ComposeHostView) first;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(transport);
            return;
        }
        composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(transport);

        View decorView = getWindow().getDecorView();
        // Attach this activity as lifecycle, view model store and saved state owner
        // where the view tree has none yet.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        // Tags only when the lookup sequence built from the decor view yields no element, so an
        // owner that is already set stays in place.
        if (SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(decorView, y0_2.l), y0_2.m)) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(
                SequenceUtils.generate(decorView, SavedStateOwnerLookup.PARENT), SavedStateOwnerLookup.OWNER)) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        setContentView(composeView, match);
    }
}
