package com.draratix.mobile.ui.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ActivityHolder;

import com.draratix.mobile.R;

import model.ScreenModel;

/**
 * The app's information modal: the title (modalTitle), an image (modalImage) and a text
 * (modalBody), or a layout of its own (layoutId), in the base shell; a modalButton text shows a
 * button that closes it.
 */
public class ModalActivity extends ActivityHolder {
    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setTitle(extras.getString("modalTitle"));
        ViewGroup container = findViewById(R.id.container);
        int layoutId = extras.getInt("layoutId");
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, container, true);
        } else {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            if (extras.getInt("modalImage") != 0) {
                ImageView image = new ImageView(this);
                image.setImageResource(extras.getInt("modalImage"));
                content.addView(image);
            }
            TextView body = new TextView(this);
            body.setText(extras.getString("modalBody"));
            content.addView(body);
            container.addView(content);
        }
        String button = extras.getString("modalButton");
        setStickyButton(button == null ? ButtonStyle.NONE : ButtonStyle.PRIMARY, button, null);
    }

    @Override
    public void onStickyCTAClick(View view) {
        finish();
    }
}
