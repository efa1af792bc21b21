package com.alvevia.suri;

import android.view.View;

/**
 * Told of a tap on a bus row, with the row's view and its adapter position.
 */
public interface IItemClickLitener {

    Void onClick(View view, int position);
}
