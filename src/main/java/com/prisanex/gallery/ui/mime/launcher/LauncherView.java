/*
 * View contract that the launcher presenter calls to move on to the main page.
 */
package com.prisanex.gallery.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
