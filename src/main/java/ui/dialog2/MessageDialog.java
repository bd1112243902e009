/*
 * Message dialog on BaseDialog2 that inflates R.layout.message_dialog. bindViews collects the
 * icon, title, message, input, item row and button views, and chained setters edit them directly.
 * The inner ItemBuilder holds item labels with optional per-index text sizes, colors and
 * backgrounds. Its build() turns them into equal-width TextViews separated by 1 px gray dividers
 * and reports clicks by index to an ItemClickListener. show focuses the input when it is visible,
 * and dismiss clears that focus and toggles the soft input off.
 */
package ui.dialog2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrolor.last.R;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.ViewUtils;

import java.util.Arrays;

public class MessageDialog extends BaseDialog2 {
    /**
     * This field and the view fields below are assigned by bindViews during the superclass
     * constructor; they have no initializers, so those values are kept.
     */
    public ImageView iconView;
    public TextView titleView;
    public LinearLayout titleContainer;
    public TextView messageView;
    public EditText inputView;
    /**
     * Created on first use by getItemBuilder.
     */
    public ItemBuilder itemBuilder;
    public LinearLayout itemsContainer;
    public View contentView;
    public LinearLayout leftButton;
    public LinearLayout rightButton;

    public MessageDialog(Context context) {
        // Passes -1 and 0 on, so no window color is set, the layout comes from getLayoutResId, and
        // views are bound before this constructor returns.
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.message_dialog;
    }

    public MessageDialog setTitle(String s) {
        // Makes both the text and its container visible, since either may be hidden in the layout.
        titleView.setText(s);
        ViewUtils.setVisibility(titleView , View.VISIBLE);
        ViewUtils.setVisibility(titleContainer , View.VISIBLE);
        return this;
    }

    public MessageDialog setTitleColor(int color) {
        this.titleView.setTextColor(color);
        return this;
    }

    @Override
    public void bindView(AlertDialog.Builder builder, AlertDialog dialog, View view) {
        bindViews(view);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Only a visible input can hold focus or the keyboard, so hidden inputs are left alone.
        if (inputView.getVisibility() == View.VISIBLE) {
            inputView.clearFocus();
            AppUtils.toggleSoftInput(inputView, false);
        }
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after the dialog is showing.
        if (inputView.getVisibility() == View.VISIBLE) {
            inputView.requestFocus();
        }
    }

    public ItemBuilder getItemBuilder() {
        // Returns the same instance on every call, so settings carry over between build calls.
        if (itemBuilder == null) {
            itemBuilder = new ItemBuilder();
        }
        return itemBuilder;
    }


    public String getInputText() {
        // Reads the text even when the input is hidden.
        return inputView.getText().toString();
    }


    public MessageDialog setInputVisible(boolean b) {
        ViewUtils.setVisibility(inputView , b ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The setters use these fields without checks, so each id must exist in the inflated layout.
     */
    public final void bindViews(View view) {
        this.contentView = view.findViewById(R.id.content_view);
        this.iconView = view.findViewById(R.id.icon_view);
        this.titleView = view.findViewById(R.id.title_view);
        this.titleContainer = view.findViewById(R.id.title_container);
        this.leftButton = view.findViewById(R.id.left_button);
        this.messageView = view.findViewById(R.id.message_view);
        this.inputView = view.findViewById(R.id.input_view);
        this.itemsContainer = view.findViewById(R.id.items_container);
        this.rightButton = view.findViewById(R.id.right_button);
    }

    public MessageDialog setLeftButtonBackground(int resId) {
        this.leftButton.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog setRightButtonBackground(int resId) {
        this.rightButton.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog setTitleBackground(int resId) {
        this.titleContainer.setBackgroundResource(resId);
        return this;
    }

    public MessageDialog setIcon(int iconRes) {
        this.iconView.setImageResource(iconRes);
        // A resource id of 0 hides the icon instead of showing an empty image.
        ViewUtils.setVisibility(this.iconView , iconRes == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public MessageDialog setIconSizeRes(int w, int h) {
        // w and h are dimension resource ids, converted to whole pixels.
        int width = context.getResources().getDimensionPixelOffset(w);
        int height = context.getResources().getDimensionPixelOffset(h);
        return setIconSize(width, height);
    }

    /**
     * Sizes are in pixels, or -1 and -2 for match and wrap.
     */
    public MessageDialog setIconSize(int w, int h) {
        ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        this.iconView.setLayoutParams(layoutParams);
        return this;
    }


    /**
     * Inner class that reads the outer context and containers, so build works only after bindViews
     * has run.
     */
    public class ItemBuilder {
        public String[] items;
        public float[] itemTextSizes = null;
        public ColorStateList[] itemTextColors = null;
        /**
         * Default background for items without an entry in itemBackgrounds.
         */
        public final int itemBackground = R.drawable.item_background;
        public int[] itemBackgrounds = null;
        public ItemClickListener itemClickListener;

        public ItemBuilder setItemBackgrounds(int... itemBackgrounds) {
            this.itemBackgrounds = itemBackgrounds;
            return this;
        }

        /**
         * Null or empty resets to black text; each int is turned into a ColorStateList through
         * ColorUtils with the dialog context.
         */
        public ItemBuilder setItemTextColors(int... itemTextColors) {
            if (itemTextColors == null || itemTextColors.length == 0) {
                this.itemTextColors = null;
                return this;
            }
            this.itemTextColors = new ColorStateList[itemTextColors.length];
            for (int i = 0; i < this.itemTextColors.length; i++) {
                this.itemTextColors[i] = ColorUtils.getColorStateList(context , itemTextColors[i]);
            }
            return this;
        }


        /**
         * Takes dimension resource ids. getDimension returns pixels, and they are converted to sp
         * because TextView.setTextSize(float) expects sp.
         */
        public ItemBuilder setItemTextSizes(int... itemTextSizesRes) {
            if (itemTextSizesRes == null || itemTextSizesRes.length == 0) {
                this.itemTextSizes = null;
                return this;
            }
            this.itemTextSizes = new float[itemTextSizesRes.length];
            for (int i = 0; i < this.itemTextSizes.length; i++) {
                float size = context.getResources().getDimension(itemTextSizesRes[i]);
                this.itemTextSizes[i] = DensityUtils.px2sp(context , size);
            }
            return this;
        }


        public MessageDialog build() {

            // Clears old children first, so a repeated build replaces the row instead of appending
            // to it.
            itemsContainer.removeAllViews();

            boolean valid = items != null && items.length != 0;

            itemsContainer.setVisibility(valid ? View.VISIBLE : View.GONE);
            // With no items, the whole content area is hidden along with the item row.
            contentView.setVisibility(valid ? View.VISIBLE : View.GONE);

            if(!valid) {
                ViewUtils.setVisibility(itemsContainer , View.GONE);
                return MessageDialog.this;
            }

            ViewUtils.setVisibility(itemsContainer , View.VISIBLE);


            int id = 0;
            int size = items.length;
            // Width 0 with weight 1 gives every item an equal share of the row; dividers take 1 px
            // each.
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0 , ViewGroup.LayoutParams.MATCH_PARENT);
            itemParams.weight = 1.0f;
            for (String item : items) {
                TextView itemView = new TextView(context);
                //添加字体
                if(itemTextSizes == null || itemTextSizes.length == 0) {
                    // Default of 20 sp when no sizes are set.
                    itemView.setTextSize(20);
                }else {
                    // Indexes past the end reuse the last entry. Example: sizes {16, 12} with four
                    // items give 16, 12, 12, 12; colors and backgrounds below follow the same
                    // rule.
                    if(id > itemTextSizes.length -1) {
                        itemView.setTextSize(itemTextSizes[itemTextSizes.length -1]);
                    }else {
                        itemView.setTextSize(itemTextSizes[id]);
                    }
                }
                //添加颜色
                if(itemTextColors == null || itemTextColors.length == 0) {
                    itemView.setTextColor(Color.BLACK);
                }else {
                    if(id > itemTextColors.length -1) {
                        itemView.setTextColor(itemTextColors[itemTextColors.length -1]);
                    }else {
                        itemView.setTextColor(itemTextColors[id]);
                    }
                }

                if(itemBackgrounds == null || itemBackgrounds.length == 0) {
                    itemView.setBackgroundResource(itemBackground);
                }else {
                    if(id > itemBackgrounds.length -1) {
                        itemView.setBackgroundResource(itemBackgrounds[itemBackgrounds.length -1]);
                    }else {
                        itemView.setBackgroundResource(itemBackgrounds[id]);
                    }
                }


                itemView.setGravity(Gravity.CENTER);
                itemView.setLayoutParams(itemParams);
                itemView.setText(item);
                itemsContainer.addView(itemView);
                // Captures the item index for the listener; it counts items only, not dividers.
                final int pos = id;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so setting it after build still
                        // takes effect.
                        if(itemClickListener != null) {
                            itemClickListener.onItemClick(v , pos);
                        }
                    }
                });
                // Adds a divider after every item except the last, so n items get n - 1 dividers,
                // each 1 px wide and matching the row's height.
                if (id != size - 1){
                    View view = new View(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1 , -1);
                    view.setBackgroundResource(android.R.color.darker_gray);
                    view.setLayoutParams(layoutParams);
                    itemsContainer.addView(view);
                }
                id++;
            }

            return MessageDialog.this;
        }

        public ItemBuilder setItems(String... items) {
            // Equal contents, including two nulls, keep the old array; either way the row changes
            // only when build runs again.
            if (Arrays.equals(items, this.items)) {
                return this;
            }
            this.items = items;
            return this;
        }

        public ItemBuilder setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }
    }

    public interface ItemClickListener {
        /**
         * position is the index into items, not the child index. With dividers, item 2 is child 4
         * of the container.
         */
        void onItemClick(View item , int position);
    }
}
