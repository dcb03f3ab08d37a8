/*
 * Static helpers that build list adapters for dialogs and show alert dialogs with a shared look.
 * Both getArrayAdapter overloads load the given strings into an ArrayAdapter on simple_list_item_1
 * and style each row in getView by its text. A "Cancel" row is bold and end-aligned, the others
 * normal and centred, and delete-type entries are red. showErrorAlert builds an AlertDialog with a
 * title, a message and up to two buttons, giving a dismiss-only listener to any button that has
 * none. It then shows the dialog and colours its buttons teal.
 */
package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellera.android.pilldrillapp.R;

import java.util.List;

public class WelleRaDialogHelper {

    private static final int BLACK = 0xFF000000;
    public static final String INFO = "Information";
    public static final String OK = "Ok";
    public static final String CANCEL = "Cancel";
    public static final String DONE = "Done";
    public static final String ERROR = "Error";
    public static String RETRY = "Retry";
    public static final int NEGATIVE_BUTTON_COLOR = Color.parseColor("#4C9EE0");


    /**
     * Varargs variant: only text equal to R.string.delete, ignoring case, turns red.
     */
    public static ArrayAdapter<String> getArrayAdapter(final Context context, String... items) {
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(context, R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);
                // The colour is set on every call because convertView may be a recycled row still
                // red from an earlier item.
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaFormInput));
                if (tv.getText().toString().equalsIgnoreCase(context.getString(R.string.delete))) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                }
                // Typeface and gravity are set in both branches so recycled rows never keep
                // Cancel's bold, end-aligned style.
                if (tv.getText().toString().equalsIgnoreCase(CANCEL)) {
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setGravity(Gravity.END);

                }
                else{
                    tv.setTypeface(null, Typeface.NORMAL);
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                return v;
            }
        };


        // Items keep their argument order; each add notifies the adapter by default.
        for (String item : items) {
            itemAdapter.add(item);
        }

        return itemAdapter;

    }

    /**
     * List variant with a wider red rule: R.string.delete and R.string.remove_this_row must match
     * exactly, while "Remove from my account" matches ignoring case. items must not be null.
     */
    public static ArrayAdapter<String> getArrayAdapter(final Context context, List<String> items) {
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(context, R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);

                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaFormInput));

 //region CANCEL Button Bold Style
                if (tv.getText().toString().equalsIgnoreCase(CANCEL)) {

                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setGravity(Gravity.END);

                }
                else{
                    tv.setTypeface(null, Typeface.NORMAL);
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                }

//endregion
  //region Red Style Delete Text
                if (tv.getText().toString().equals(context.getString(R.string.delete)) || tv.getText().toString().equalsIgnoreCase("Remove from my account") ||tv.getText().toString().equals(context.getString(R.string.remove_this_row))) {
                    // The else branch resets the colour, so a recycled red row returns to the
                    // form-input colour.
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                } else {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.welleRaFormInput));
                }
//endregion
                return v;
            }
        };
        for (String item : items) {

            itemAdapter.add(item);
        }
        return itemAdapter;
    }

    /**
     * Returns without showing anything when context is null. Each button is added only if its
     * label is non-empty, and cancellable decides whether the dialog can be cancelled.
     */
    public static void showErrorAlert(Context context, String title, String message, boolean cancellable,
                                      String negativeButtonString, String positiveButtonString,
                                      DialogInterface.OnClickListener negativeListener,
                                      DialogInterface.OnClickListener positiveListener) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(cancellable);

        if (!TextUtils.isEmpty(negativeButtonString)) {
            if (negativeListener != null) {
                alertDialogBuilder.setNegativeButton(negativeButtonString, negativeListener);
            } else {
                // Without a caller listener the button still closes the dialog, because this
                // default dismisses it.
                alertDialogBuilder.setNegativeButton(negativeButtonString,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        }
        if (!TextUtils.isEmpty(positiveButtonString)) {
            if (positiveListener != null) {
                alertDialogBuilder.setPositiveButton(positiveButtonString, positiveListener);
            } else {
                alertDialogBuilder.setPositiveButton(positiveButtonString,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Button colours are set after show(), because getButton only returns the buttons once
        // show has built the dialog's views.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context,
                R.color.welleRaTeal));
        if (!TextUtils.isEmpty(positiveButtonString)) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(context, R.color.welleRaTeal));
        }

    }

}
