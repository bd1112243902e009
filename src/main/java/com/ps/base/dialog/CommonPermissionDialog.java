/*
 * DialogFragment that shows a fixed layout with a title, a message and, when set, a subtitle and
 * footnote, all read from public fields during onViewCreated. The fields must be assigned before
 * the view is created, because later changes do not reach the screen. The close button dismisses
 * the dialog.
 */
package com.ps.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ps.base.R;

public class CommonPermissionDialog extends DialogFragment {
    public String title;
    public String message;
    public String subtitle;
    public String footnote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.a);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        return inflater.inflate(R.layout.a, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.c)
                .setOnClickListener(view1 -> onCloseClick(view1));

        view.findViewById(R.id.l)
                .setOnClickListener(view1 -> onPositiveClick(view1));

        view.findViewById(R.id.i)
                .setOnClickListener(view1 -> onNegativeClick(view1));

        TextView textViewTitle = (TextView) view.findViewById(R.id.j);
        textViewTitle.setText(title);

        TextView textViewMessage = (TextView) view.findViewById(R.id.n);
        // The message view is made visible unconditionally, while subtitle and footnote become
        // visible only when non-null and otherwise keep the layout's own visibility.
        textViewMessage.setVisibility(View.VISIBLE);
        textViewMessage.setText(message);

        if (subtitle != null) {
            TextView textViewSubtitle = (TextView) view.findViewById(R.id.k);
            textViewSubtitle.setVisibility(View.VISIBLE);
            textViewSubtitle.setText(subtitle);
        }

        if (footnote != null) {
            TextView textViewFootnote = (TextView) view.findViewById(R.id.o);
            textViewFootnote.setVisibility(View.VISIBLE);
            textViewFootnote.setText(footnote);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onPositiveClick(View view) {

    }

    public final void onNegativeClick(View view) {
    }
}
