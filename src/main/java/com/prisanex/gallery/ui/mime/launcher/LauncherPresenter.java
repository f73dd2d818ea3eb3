/*
 * Presenter contract for the launcher, with a single launch action.
 */
package com.prisanex.gallery.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void launch();
}
