/*
 * Looks up the five text views of one bus row once, when the holder is built, and forwards a tap
 * anywhere on the row to the IItemClickLitener most recently set, together with the row's current
 * adapter position.
 */
package com.alvevia.suri;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one bus row of R.layout.row and passes a tap on it to the listener last set.
 */
public class FirebaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView teamone, teamtwo, time, rupay, date;
    private IItemClickLitener iItemClickLitener;

    public FirebaseViewHolder(@NonNull View itemView) {
        super(itemView);
        teamone = itemView.findViewById(R.id.teamone);
        teamtwo = itemView.findViewById(R.id.teamtwo);
        time = itemView.findViewById(R.id.time);
        rupay = itemView.findViewById(R.id.rupay);
        date = itemView.findViewById(R.id.date);
        itemView.setOnClickListener(this);
    }

    public void setiItemClickLitener(IItemClickLitener iItemClickLitener) {
        this.iItemClickLitener = iItemClickLitener;
    }

    @Override
    public void onClick(View view) {
        // setiItemClickLitener must have been called before the first tap. getAdapterPosition
        // gives -1 for a row that is no longer bound.
        iItemClickLitener.onClick(view, getAdapterPosition());
    }
}
