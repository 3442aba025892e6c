/*
 * Wraps an AlertDialog.Builder whose view holds a name field above a phone field, both made in the
 * constructor. Title and buttons are set with chained calls that return this, and create then
 * builds the dialog. The positive button reads both fields when it is clicked and passes them
 * trimmed. The negative button only notifies its listener.
 */
package com.sg.sytatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The dialog that asks for a name and a phone number. */
public class InputBuilder {
	public interface PositiveListener {
		void positive(String name, String phone);
	}

	public interface NegativelListener {
		void negative();
	}

	private final AlertDialog.Builder builder;
	private final EditText name, phone;

	public InputBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		name = new EditText(context);
		name.setHint("姓名");
		phone = new EditText(context);
		phone.setHint("手机号码");
		// The phone input type brings up a phone keypad for this field.
		phone.setInputType(InputType.TYPE_CLASS_PHONE);
		LinearLayout fields = new LinearLayout(context);
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(name);
		fields.addView(phone);
		builder.setView(fields);
	}

	public InputBuilder setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public InputBuilder setPositiveButton(String text, final PositiveListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Trimming turns blank input into an empty string. The text passed is whatever the
				// fields hold at the moment the button is pressed.
				listener.positive(name.getText().toString().trim(), phone.getText().toString().trim());
			}
		});
		return this;
	}

	public InputBuilder setNegativeButton(String text, final NegativelListener listener) {
		builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
		return this;
	}

	public AlertDialog create() {
		return builder.create();
	}
}
