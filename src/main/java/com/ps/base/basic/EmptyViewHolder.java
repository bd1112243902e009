/*
 * Plain holder with no bound fields, used for empty and footer rows.
 */
package com.ps.base.basic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

}
