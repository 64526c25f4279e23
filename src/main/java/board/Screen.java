/*
 * Base for screens that fill a DialogView. inflateLayout puts a layout into the dialog container
 * and keeps it as root, then bindActions wires the close icon and, optionally, button1 to
 * DialogClickHandler codes. setView and bindDecodedCard run these steps in that order and set the
 * title, and subclasses supply bindDialog. root, host and textDecoder are held as Object and cast
 * where used, so root must be a View, and for addRecyclerView a LinearLayout.
 */
package board;

import com.brarelin.dame.R;

import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import screens.DialogView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Screen
{
    /**
     * host is the RowListener given to the constructor, and root is the view that inflateLayout
     * sets.
     */
    public Object host;
    public Object textDecoder;
    public Object root;

    public Screen( RowListener host, StringProvider textDecoder )
    {
        this.textDecoder = textDecoder;
        this.host = host;
    }

    /**
     * With this constructor textDecoder stays null, so bindActions must not be called with decode
     * true.
     */
    public Screen()
    {
    }

    /**
     * root must already be a LinearLayout, so inflateLayout has to run first.
     */
    public RecyclerView addRecyclerView( DialogView viewHolder )
    {
        RecyclerView recyclerView = new RecyclerView( viewHolder.getContext(), null );
        viewHolder.getContext();
        // Orientation 1 with no reversal lays rows out top to bottom, one under another.
        recyclerView.setLayoutManager( new LinearLayoutManager( viewHolder.getContext(), 1, false ) );
        ( (LinearLayout)(View)root ).addView( recyclerView );
        return recyclerView;
    }

    public void inflateLayout( DialogView viewHolder, int resId )
    {
        LinearLayout container;

        // With 13 the existing container itself becomes the root view instead of an inflated layout
        if ( resId != 13 )
        {
            // Inflated without a parent, so the layout's own root params are not applied; it then
            // joins the dialog container as its last child.
            root = ( (LayoutInflater)viewHolder.getContext().getSystemService( "layout_inflater" ) ).inflate( resId, null );
            container = (LinearLayout)viewHolder.findViewById( R.id.dialog_container );
            container.addView( (View)root );
        }
        else
        {
            root = viewHolder.findViewById( R.id.dialog_container );
        }
    }

    public void bindActions( DialogView viewHolder, boolean decode )
    {
        ( (ImageView)viewHolder.findViewById( R.id.dialog_close ) ).setImageResource( R.drawable.ic_close );
        // Each handler gets this screen and a code: 1 for the close icon, 2 for button1.
        viewHolder.findViewById( R.id.dialog_close ).setOnClickListener( new DialogClickHandler( this, 1 ) );
        if ( decode )
        {
            byte[] obfuscated = {117, 94, 61, 34, 72};
            ( (Button)viewHolder.findViewById( R.id.button1 ) ).setText( ( (StringProvider)textDecoder ).get( new String( obfuscated ) ) );
            viewHolder.findViewById( R.id.button1 ).setOnClickListener( new DialogClickHandler( this, 2 ) );
        }
        else
        {
            // GONE also frees the button's layout space, unlike INVISIBLE.
            viewHolder.findViewById( R.id.button1 ).setVisibility( View.GONE );
        }
    }

    /**
     * Looks up the view in root's window (frame buttons too), so inflateLayout must have run first.
     */
    public void setText( int resId, String text )
    {
        ( (TextView)((View)root).getRootView().findViewById( resId ) ).setText( text );
    }

    public void setView( DialogView viewHolder, String text, int resId )
    {
        // inflateLayout runs first so root is set before any later setText or addLine; this
        // variant hides button1.
        inflateLayout( viewHolder, resId );
        ( (TextView)viewHolder.findViewById( R.id.dialog_title ) ).setText( text );
        bindActions( viewHolder, false );
    }

    public void bindDecodedCard( DialogView viewHolder, String text, int resId )
    {
        // Same steps as setView, but button1 stays visible and is labelled through textDecoder.
        inflateLayout( viewHolder, resId );
        ( (TextView)viewHolder.findViewById( R.id.dialog_title ) ).setText( text );
        bindActions( viewHolder, true );
    }

    public abstract void bindDialog( DialogView viewHolder, String title, String message, String first, String second );

    // Adds a line of text under the message of a dialog_message screen.
    public void addLine( String text )
    {
        // A null text adds nothing; root must contain a layoutContent LinearLayout, or the cast
        // fails.
        if ( text != null )
        {
            TextView line = new TextView( ( (View)root ).getContext() );
            line.setText( text );
            ( (LinearLayout)( (View)root ).findViewById( R.id.layoutContent ) ).addView( line );
        }
    }
}
