/*
 * Supplies chat rows to an AdapterView from a list of Message objects, choosing each row's layout
 * from the message's type string and whether it was sent or received. getItemViewType and
 * inflateLayout use the same split by type and direction, so a recycled row passed back to getView
 * already has the layout its message needs. The ViewHolder kept in the row's tag saves repeat
 * findViewById calls. getView fills in only the message text and the avatar click handler; it
 * looks up the other holder fields but does not write to them here.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cxd.chatview.moudle.ChatView;
import com.ps.tb.bean.Message;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<Message> messages;
    /**
     * Overwritten with the direction of whichever message getItemViewType or getView read last; it
     * carries nothing from one row to the next.
     */
    public boolean sender;

    public ChatAdapter(Context context, List<Message> messages) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    /**
     * Maps type and direction to one of six layouts. Any type other than text, image or location,
     * including eventNotification, falls back to the two text layouts. With a null parent, the
     * root's layout_ attributes are not resolved against a container at inflate time.
     */
    public final View inflateLayout(String messageType, boolean isSender) {
        if ("text".equals(messageType)) {
            return isSender ? inflater.inflate(com.ps.tb.R.layout.N0, null) : inflater.inflate(com.ps.tb.R.layout.K0, null);
        } else if ("image".equals(messageType)) {
            return isSender ? inflater.inflate(com.ps.tb.R.layout.L0, null) : inflater.inflate(com.ps.tb.R.layout.I0, null);
        } else if ("location".equals(messageType)) {
            return isSender ? inflater.inflate(com.ps.tb.R.layout.M0, null) : inflater.inflate(com.ps.tb.R.layout.J0, null);
        } else {
            return isSender ? inflater.inflate(com.ps.tb.R.layout.N0, null) : inflater.inflate(com.ps.tb.R.layout.K0, null);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when messages are inserted or removed.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes come in sender/receiver pairs: text 0/1, image 2/3, location 4/5. A received
        // image, for example, returns 3. Any other type returns -1, which AdapterView treats as a
        // row it should not recycle.
        Message message = messages.get(position);
        sender = message.isSender();
        if ("text".equals(message.getMessageType())) {
            return !sender ? 1 : 0;
        } else if ("image".equals(message.getMessageType())) {
            return sender ? 2 : 3;
        } else if ("location".equals(message.getMessageType())) {
            return sender ? 4 : 5;
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        Message message = messages.get(position);
        sender = message.isSender();
        // A new view is inflated only when no recycled one is offered. Which holder fields are
        // looked up depends on the type, and fields for views the layout lacks stay null.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflateLayout(message.getMessageType(), sender);
            if ("text".equals(message.getMessageType())) {
                viewHolder.text = view.findViewById(com.ps.tb.R.id.s5);
                viewHolder.time = view.findViewById(com.ps.tb.R.id.K3);

                viewHolder.avatar = view.findViewById(com.ps.tb.R.id.M2);
                viewHolder.progress = view.findViewById(com.ps.tb.R.id.l2);
                viewHolder.status = view.findViewById(com.ps.tb.R.id.D1);
            } else if ("image".equals(message.getMessageType())) {
                viewHolder.text = view.findViewById(com.ps.tb.R.id.s5);

                viewHolder.avatar = view.findViewById(com.ps.tb.R.id.M2);
                viewHolder.image = view.findViewById(com.ps.tb.R.id.N2);
                viewHolder.progress = view.findViewById(com.ps.tb.R.id.l2);
                viewHolder.status = view.findViewById(com.ps.tb.R.id.D1);
            } else if ("location".equals(message.getMessageType())) {
                viewHolder.text = view.findViewById(com.ps.tb.R.id.s5);
                viewHolder.avatar = view.findViewById(com.ps.tb.R.id.M2);
                viewHolder.locationTitle = view.findViewById(com.ps.tb.R.id.y3);
                viewHolder.locationAddress = view.findViewById(com.ps.tb.R.id.z3);
                viewHolder.locationMap = view.findViewById(com.ps.tb.R.id.O2);
                viewHolder.progress = view.findViewById(com.ps.tb.R.id.l2);
                viewHolder.status = view.findViewById(com.ps.tb.R.id.D1);
                viewHolder.chatView = view.findViewById(com.ps.tb.R.id.m0);
            } else if ("eventNotification".equals(message.getMessageType())) {
                viewHolder.text = view.findViewById(com.ps.tb.R.id.s5);
                viewHolder.notificationText = view.findViewById(com.ps.tb.R.id.m5);
                viewHolder.notificationLayout = view.findViewById(com.ps.tb.R.id.B2);
            } else {
                viewHolder.text = view.findViewById(com.ps.tb.R.id.s5);
                viewHolder.time = view.findViewById(com.ps.tb.R.id.K3);
                viewHolder.avatar = view.findViewById(com.ps.tb.R.id.M2);
                viewHolder.progress = view.findViewById(com.ps.tb.R.id.l2);
                viewHolder.status = view.findViewById(com.ps.tb.R.id.D1);
            }
            view.setTag(viewHolder);
        } else {
            // A recycled view is expected to come from the same view type, so its tag already
            // holds a holder built for this layout.
            viewHolder = (ViewHolder) view.getTag();
        }

        if (!"text".equals(message.getMessageType()) && !"image".equals(message.getMessageType()) && !"location".equals(message.getMessageType())) {
            "eventNotification".equals(message.getMessageType());
        }
        if (!"text".equals(message.getMessageType()) && !"image".equals(message.getMessageType())) {
            "location".equals(message.getMessageType());
        }
        // findViewById returns null when the inflated layout has no such id, so each holder field
        // is checked before use.
        if (viewHolder.text != null) {
            viewHolder.text.setText(message.getContent());
        }
        if (!(viewHolder.avatar == null)) {
            // A new listener is set on every bind and replaces the one left from the view's
            // earlier use.
            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // avatar clicks do nothing
                }
            });
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Has to cover every non-negative code getItemViewType returns, which are 0 through 5.
        return 6;
    }

    /**
     * Caches the child views of one row. It is stored as the row's tag so later binds of the
     * recycled row reuse these lookups.
     */
    public class ViewHolder {
        public TextView text;
        public TextView time;
        public ImageView avatar;
        public ProgressBar progress;
        public ImageView status;
        public RelativeLayout notificationLayout;
        public TextView notificationText;
        public ImageView image;
        public TextView locationTitle;
        public TextView locationAddress;
        public ImageView locationMap;
        public ChatView chatView;
    }
}
