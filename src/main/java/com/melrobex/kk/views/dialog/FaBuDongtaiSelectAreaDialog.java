/*
 * Shows a list of strings in a bottom sheet half as tall as the given height, and passes the
 * current choice to the adapter. Tapping a row dismisses the dialog and posts a MessageEvent,
 * carrying that row's text and the event type, to the default EventBus. Subclasses choose another
 * event type through the protected constructor.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.FaBuDongtaiAreaOrLabelAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The new post's area, chosen from a list at the bottom of the screen: the current one is marked,
 * and the one tapped goes out as event 69.
 */
public class FaBuDongtaiSelectAreaDialog extends BaseDialog {
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    private final List<String> items;
    private final int maxHeight;
    private final int eventType;
    private String cuString;

    public FaBuDongtaiSelectAreaDialog(Activity activity, List<String> items, String cuString, int maxHeight) {
        this(activity, items, cuString, maxHeight, EventTypeUtil.Change_Chengdu_District);
    }

    /** The same list, whose choice goes out as the given event type. */
    protected FaBuDongtaiSelectAreaDialog(Activity activity, List<String> items, String cuString, int maxHeight, int eventType) {
        super(activity, R.style.ProductManageDialogTheme);
        this.items = items;
        this.cuString = cuString;
        this.maxHeight = maxHeight;
        this.eventType = eventType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which fills rlList from it.
        setContentView(R.layout.dialog_fabu_dongtai_select_list);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // For example, a maxHeight of 1600 px gives a sheet 800 px tall across the full width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight / 2);
        }
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlList.setAdapter(adapter());
    }

    private FaBuDongtaiAreaOrLabelAdapter adapter() {
        FaBuDongtaiAreaOrLabelAdapter adapter = new FaBuDongtaiAreaOrLabelAdapter(items, cuString);
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // position indexes the same list the adapter was built from, so the posted text is the
            // tapped row's.
            EventBus.getDefault().post(new MessageEvent(items.get(position), eventType));
        });
        return adapter;
    }

    public void setCuString(String cuString) {
        this.cuString = cuString;
        // Before onCreate, rlList is still null, so only the value is stored and onCreate later
        // builds the adapter with it. After onCreate, a new adapter is set so the mark moves.
        if (rlList != null) rlList.setAdapter(adapter());
    }
}
