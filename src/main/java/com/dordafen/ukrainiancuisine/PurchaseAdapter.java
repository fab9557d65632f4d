/*
 * Feeds a ListView with purchase entries of two kinds: header rows that show a title and a remote
 * image, and checkbox rows whose checked state lives in the PurchaseItem objects. The item list is
 * a static field, so the most recently constructed adapter replaces the list that every adapter
 * and any reader of PurchaseAdapter.items sees. getItemViewType tells the list which kind each
 * position is, so the recycled view passed back to getView matches the layout being bound.
 * Clicking a checkbox flips the checked flag of the item whose position is stored in the
 * checkbox's tag.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class PurchaseAdapter extends BaseAdapter implements ListAdapter {

    private Context context;
    public static ArrayList<PurchaseItem> items;

    public PurchaseAdapter(Context context, ArrayList<PurchaseItem> list) {

        this.context = context;
        items = list;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a header and type 1 is a checkbox row; this count must equal the number of
        // distinct values getItemViewType returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (items.get(position).isHeader() ? 0 : 1);
    }

    @Override
    public View getView(final int pos, View view, ViewGroup parent) {
        if (items.get(pos).isHeader()) {
            TitleViewHolder holder = null;
            if (view == null) {
                holder = new TitleViewHolder();
                final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.cell_purchase_title, null, true);
                holder.title = (TextView)view.findViewById(R.id.title);
                holder.image = (ImageView)view.findViewById(R.id.img);
                // Storing the holder on the row lets a recycled view skip the findViewById calls.
                view.setTag(holder);
            } else {
                holder = (TitleViewHolder) view.getTag();
            }
            holder.title.setText(items.get(pos).getHeaderTitle());
            Picasso.get()
                    .load("https://app-content.example/uploads/img/"+items.get(pos).getImageUrl())
                    .into(holder.image);
        }
        else {
            final CheckViewHolder holder ;

            if(view == null) {
                // inflate the layout
                holder = new CheckViewHolder();
                final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.purchase_item, null, true);
                holder.checkBox = (CheckBox) view.findViewById(R.id.cb);

                // store the holder with the view.
                view.setTag(holder);

            }else {
                // the getTag returns the viewHolder object set as a tag to the view
                holder = (CheckViewHolder)view.getTag();
            }

            holder.checkBox.setText(items.get(pos).getText());
            holder.checkBox.setChecked(items.get(pos).isChecked());
            // Stores the row view under a resource-id key, separate from the plain tag that holds
            // the position below.
            holder.checkBox.setTag(R.integer.btnplusview, view);
            // The position is set again on every bind because a recycled row can show a different
            // position; the click listener reads it at click time rather than using pos.
            holder.checkBox.setTag(Integer.valueOf(pos));
            // A new listener replaces the one from the previous bind of this row.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Integer pos = (Integer) holder.checkBox.getTag();
                    // The item is toggled to match the checkbox, which has already flipped its own
                    // checked state by the time onClick runs.
                    if(items.get(pos).isChecked()) {
                        items.get(pos).setChecked(false);
                    } else {
                        items.get(pos).setChecked(true);
                    }

                }
            });
        }
        return view;
    }

    private class CheckViewHolder{
        protected CheckBox checkBox;
    }

    private class TitleViewHolder{
        protected TextView title;
        protected ImageView image;
    }

}
