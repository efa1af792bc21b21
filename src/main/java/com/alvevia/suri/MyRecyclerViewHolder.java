/*
 * Looks up the title and content views once for each inflated post row, so binding code and
 * PostBoardTest can reach them through txt_title and txt_comment.
 */
package com.alvevia.suri;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one post of R.layout.post_item: its title and its content.
 */
public class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

    public TextView txt_title, txt_comment;

    public MyRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        txt_title = itemView.findViewById(R.id.txt_title);
        txt_comment = itemView.findViewById(R.id.txt_comment);
    }
}
