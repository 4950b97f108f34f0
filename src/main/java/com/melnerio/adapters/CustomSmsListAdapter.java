/*
 * Shows the messages of one conversation with their date, text, status and message fields. A long
 * press opens a menu to copy the text, forward it through NewSms, delete one message, or delete
 * the whole conversation after confirming. Deleting one message removes it from the shown list and
 * from storage. Deleting the conversation removes everything for that number and finishes the
 * hosting activity. The three managers are injected in the constructor, before any binding.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.SmsClass;
import com.melnerio.tools.Useful;
import com.melnerio.ui.NewSms;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class CustomSmsListAdapter extends RecyclerView.Adapter<CustomSmsListAdapter.SmsThreadHolder> {
	int layoutResourceId;

	/**
	 * The caller's list is used as it is, and deleting a message removes the element from this
	 * same list object.
	 */
	ArrayList<SmsClass> data = null;

	/**
	 * Used for dialogs, strings and intents. deleteConversation casts it to Activity, so it must
	 * be an Activity for that menu path.
	 */
	Context context;

	@Inject
	Useful useful;

	@Inject
	ManageSms smsManager;

	@Inject
	ManageDates datesManager;
	@NonNull
	@Override
	public SmsThreadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.custom_sms_list_item, parent, false);
		return new SmsThreadHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull SmsThreadHolder holder, int position) {
		final SmsClass sms = data.get(position);
		// ManageDates formats the message date into the text shown in the row.
		String dateTime = datesManager.getTimeAndDate(sms.getDate());
		holder.dateTV.setText(dateTime);
		holder.bodyTV.setText(sms.getSmsText());
		holder.statusTV.setText(useful.capitalizeFirstLetter(sms.getStatus()));
		holder.bodyTV.setText(sms.getSmsText());
		holder.statusTV.setText(useful.capitalizeFirstLetter(sms.getStatus()));
		holder.messageTV.setText(sms.getMessage());
		// The position is captured at bind time and later used as the index to remove in
		// showEditMenu.
		final int itemPosition = position;
			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					showEditMenu(sms, itemPosition, context);
					return true;
				}
			});
	}

	@Override
	public int getItemCount() {
		if (data != null)
			return data.size();
		else
			return 0;
	}

	public CustomSmsListAdapter(ArrayList<SmsClass> data, Context context) {


		this.context = context;
		this.data = data;
		DaggerBuilder.getDaggerComponent(context).inject(CustomSmsListAdapter.this);
	}

	private void showEditMenu(final SmsClass sms, final int position, final Context context) {

		// The order of these labels must match the switch cases 0 to 3 below. Reordering one
		// without the other runs the wrong action.
		final CharSequence[] items = { context.getString(com.tello.ui.R.string.copy_text),
				context.getString(com.tello.ui.R.string.forward), context.getString(com.tello.ui.R.string.delete_sms),
				context.getString(com.tello.ui.R.string.delete_conversation) };

		// Creating and Building the Dialog
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int pos) {
				{
					switch (pos) {
						case 0:
							useful.copyTextToClipboard(sms.getSmsText(), context.getString(com.tello.ui.R.string.sms), context);
							Toast.makeText(context, context.getString(com.tello.ui.R.string.text_to_clipboard),
									Toast.LENGTH_SHORT).show();
							break;
						case 1:
							Intent intentN = new Intent(context, NewSms.class);
							// Opens NewSms with this message's text under "content_sms" and an
							// empty "number" extra, so no recipient is filled in.
							intentN.putExtra("content_sms", sms.getSmsText());
							intentN.putExtra("number", "");
							context.startActivity(intentN);
							break;
						case 2:
							// The row is removed from the list before the message is deleted from
							// storage. The captured position must still point at this message when
							// the menu is used.
							data.remove(position);
							notifyDataSetChanged();
							smsManager.deleteOneSms(sms, context);
							break;
						case 3:
							deleteConversation(sms.getNumber(), context);
							break;

					}
				}

			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(com.tello.ui.R.string.sms_options_title));
		builder.setItems(items, listener);
		builder.show();

	}

	/**
	 * Asks for confirmation first. On OK it deletes every message for the number and then finishes
	 * the activity, since the conversation screen would otherwise stay open with nothing to show.
	 */
	private void deleteConversation(final String number, final Context context) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(context.getString(com.tello.ui.R.string.sure_delete_conversation));
		alertDialog.setPositiveButton(com.tello.ui.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				smsManager.deleteThreadByNumber(number, context);
				dialog.cancel();
				((Activity) context).finish();

			}
		});

		alertDialog.setNegativeButton(context.getString(com.tello.ui.R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.create().show();
	}

	public static class SmsThreadHolder extends RecyclerView.ViewHolder {

		TextView dateTV;
		TextView bodyTV;
		TextView statusTV;
		TextView messageTV;

		public SmsThreadHolder(@NonNull View itemView) {
			super(itemView);
			dateTV = (TextView) itemView.findViewById(R.id.custom_sms_list_date);
			bodyTV = (TextView) itemView.findViewById(R.id.custom_sms_list_body);
			statusTV = (TextView) itemView.findViewById(R.id.custom_sms_list_status);
			messageTV = (TextView) itemView.findViewById(R.id.custom_sms_list_message);
		}
	}
}
