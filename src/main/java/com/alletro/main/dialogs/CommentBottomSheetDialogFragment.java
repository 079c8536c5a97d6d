/*
 * Declares a bottom-sheet dialog fragment with no behaviour beyond its BottomSheetDialogFragment
 * base.
 */
package com.alletro.main.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CommentBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
