/*
 * Home screen fragment that sets the header_title text to the home string once the helpers are
 * ready; its onResume and onHiddenChanged only defer to Fragment.
 */
package com.talvefen.standard.template.ui.fragment;

import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_home)
public class HomeFragment extends BaseFragment {

    @ViewById(R.id.header_title)
    TextView headerTitle;

    @Override
    public void setupViews() {
        // headerTitle must already be bound when this runs, because setupViews is called from
        // initAgents.
        headerTitle.setText(R.string.home);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
