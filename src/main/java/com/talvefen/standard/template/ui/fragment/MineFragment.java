/*
 * Shows the signed-in user's avatar and nickname, or a sign-in prompt, and opens the user,
 * common-problem, feedback and about screens from its menu rows. The profile is redrawn from
 * DataObservable whenever the fragment resumes or is unhidden, and on resume a logged-in user is
 * also refreshed through observable. Menu clicks reach onMenuClick, which picks the screen from
 * the clicked view's id.
 */
package com.talvefen.standard.template.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.standard.template.ui.activity.AboutActivity_;
import com.talvefen.standard.template.ui.activity.CommonProblemActivity_;
import com.talvefen.standard.template.ui.activity.FeedBackActivity_;
import com.talvefen.standard.template.ui.activity.LoginActivity_;
import com.talvefen.standard.template.ui.activity.UserInfoActivity_;
import com.talvefen.standard.template.ui.widget.CircleImageView;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_mine)
public class MineFragment extends BaseFragment {

    /**
     * These views are assigned by id in MineFragment_.onViewChanged and stay null until then.
     */
    @ViewById(R.id.iv_header)
    CircleImageView avatarView;

    @ViewById(R.id.header_title)
    TextView headerTitle;

    @ViewById(R.id.tv_nickname)
    TextView nicknameView;

    @Override
    public void setupViews() {
        headerTitle.setText(R.string.mine);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every resume, so the first display and a return after logout match the session.
        refreshUserInfo();
        if (observable.isLogin()) {
            observable.refreshUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not resume a fragment, so unhiding needs its own redraw;
        // hiding does nothing extra.
        if (!hidden) {
            refreshUserInfo();
        }
    }

    @Click({R.id.rl_user_info, R.id.tet_problem, R.id.tet_feedback, R.id.tet_about_me})
    void onMenuClick(View v) {
        // The user row opens the profile when logged in and the login screen otherwise; the other
        // rows open fixed screens, and unknown ids are ignored.
        switch (v.getId()) {
            case R.id.rl_user_info:
                if (observable.isLogin()) {
                    UserInfoActivity_.intentFor(context).start();
                } else {
                    LoginActivity_.intent(context).start();
                }
                break;
            case R.id.tet_problem:
                CommonProblemActivity_.intent(context).start();
                break;
            case R.id.tet_feedback:
                FeedBackActivity_.intent(context).start();
                break;
            case R.id.tet_about_me:
                AboutActivity_.intentBuilder(context).start();
                break;
            default:
                break;
        }
    }

    /**
     * The avatar falls back to the default header icon when its URL is empty. The nickname falls
     * back to user_name, then to blank: for example, nickname "" and user_name "amy" shows "amy".
     * When logged out, the no-login icon and the login-first prompt replace both.
     */
    public void refreshUserInfo() {
        if (DataObservable.getInstance(context).isLogin()) {
            User user = DataObservable.getInstance(context).getUser();
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(context).load(user.getAvatar()).into(avatarView);
            } else {
                Glide.with(context).load(R.drawable.icon_header_def).into(avatarView);
            }
            if (!TextUtils.isEmpty(user.getUser_nickname())) {
                nicknameView.setText(user.getUser_nickname());
            } else if (!TextUtils.isEmpty(user.getUser_name())) {
                nicknameView.setText(user.getUser_name());
            } else {
                nicknameView.setText("");
            }
        } else {
            Glide.with(context).load(R.drawable.icon_header_no_login).into(avatarView);
            nicknameView.setText(getString(R.string.login_first));
        }
    }
}
