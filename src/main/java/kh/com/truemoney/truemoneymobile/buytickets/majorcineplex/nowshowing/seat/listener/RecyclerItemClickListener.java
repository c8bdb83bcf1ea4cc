/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. A GestureDetector
 * is fed from onInterceptTouchEvent. When it reports a completed tap, the child under the touch
 * and its adapter position go to onItemClick. Long presses are detected inside the detector and
 * reported from its onLongPress. Interception always returns false, so the RecyclerView keeps its
 * own scrolling and the children still get their events.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {


    OnItemClickListener mListener;
    private GestureDetector mGestureDetector;



    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener){

        mListener = listener;
        // The detector only sees events passed in from onInterceptTouchEvent, so both overrides
        // here run during interception.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null){
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // view's adapter position is not known, and that value is passed on unchanged.
                    mListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true for the ACTION_UP
                // that ends a tap, which triggers onItemClick below; after a long press this hook
                // is not called.
                return true;
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector gets an event only when a child lies under the
        // touch and a listener is set.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)){
            mListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        // Never consuming the gesture means onTouchEvent below is not invoked for this listener
        // and the RecyclerView handles the touch normally.
        return false;
    }


    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

}
