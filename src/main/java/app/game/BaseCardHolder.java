package app.game;

import app.actions.ClickHandler;
import app.core.Host;
import app.core.ListenerSet;
import app.ui.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class BaseCardHolder
{
    public Object owner;
    public Object textDecoder;
    public Object rootView;

    public BaseCardHolder( Host owner, ListenerSet textDecoder )
    {
        this.textDecoder = textDecoder;
        this.owner = owner;
    }

    /**
     * With this constructor textDecoder stays null, so bindActions must not be called with decode
     * true.
     */
    public BaseCardHolder()
    {
    }

    /**
     * Two sets are equal when they have the same size and one contains all of the other. A
     * NullPointerException or ClassCastException from containsAll counts as "not equal" instead of
     * propagating.
     */
    public static boolean setEquals( Set set, Object rhs )
    {
        Set otherSet;

        if ( set == rhs )
        {
            return true;
        }
        if ( rhs instanceof Set )
        {
            otherSet = (Set)rhs;

            try
            {
                return set.size() == otherSet.size() && set.containsAll( otherSet );
            }
            catch ( NullPointerException | ClassCastException exc )
            {
                return false;
            }
        }
        return false;
    }

    public abstract Object getItem( int idx, int flags );

    public abstract Map createIndex();

    public abstract int getCount();

    public abstract int indexOf( Object obj );

    public abstract int positionOf( Object obj );

    public abstract void put( Object obj1, Object obj2 );

    public abstract void removeAt( int idx );

    public abstract Object set( int idx, Object value );

    public abstract void reset();

    // Removes every key not contained in values; returns whether the map changed.
    public static boolean retainKeys( Map map, Collection values )
    {
        int size;
        Iterator iterator;

        size = map.size();
        iterator = map.keySet().iterator();
        while ( iterator.hasNext() )
        {
            Object entry = iterator.next();
            if ( !values.contains( entry ) )
            {
                iterator.remove();
            }
        }
        // Only removals happen above, so a change in size means the map changed.
        return size != map.size();
    }

    /**
     * rootView must already be a LinearLayout, so inflateLayout has to run first.
     */
    public RecyclerView addRecyclerView( ViewHolder viewHolder )
    {
        RecyclerView recyclerView = new RecyclerView( viewHolder.getContext(), null );
        viewHolder.getContext();
        recyclerView.setLayoutManager( new LinearLayoutManager( 1 ) );
        ( (LinearLayout)(View)rootView ).addView( recyclerView );
        return recyclerView;
    }

    public void inflateLayout( ViewHolder viewHolder, int resId )
    {
        LinearLayout container;

        // With 13 the existing container itself becomes the root view instead of an inflated layout
        if ( resId != 13 )
        {
            rootView = ( (LayoutInflater)viewHolder.getContext().getSystemService( "layout_inflater" ) ).inflate( resId, null );
            container = (LinearLayout)viewHolder.findViewById( 2131296404 );
            container.addView( (View)rootView );
        }
        else
        {
            rootView = viewHolder.findViewById( 2131296404 );
        }
    }

    public void bindActions( ViewHolder viewHolder, boolean decode )
    {
        ( (ImageView)viewHolder.findViewById( 2131296497 ) ).setImageResource( 2131165471 );
        viewHolder.findViewById( 2131296497 ).setOnClickListener( new ClickHandler( this, 1 ) );
        if ( decode )
        {
            byte[] obfuscated = {117, 94, 61, 34, 72};
            ( (Button)viewHolder.findViewById( 2131296372 ) ).setText( ( (ListenerSet)textDecoder ).decode( new String( obfuscated ) ) );
            viewHolder.findViewById( 2131296372 ).setOnClickListener( new ClickHandler( this, 2 ) );
        }
        else
        {
            // GONE also frees the button's layout space, unlike INVISIBLE.
            viewHolder.findViewById( 2131296372 ).setVisibility( View.GONE );
        }
    }

    /**
     * Looks up the view inside rootView, so inflateLayout must have run first.
     */
    public void setTextById( int resId, String text )
    {
        ( (TextView)((View)rootView).findViewById( resId ) ).setText( text );
    }

    public void bindPlainCard( ViewHolder viewHolder, String text, int resId )
    {
        inflateLayout( viewHolder, resId );
        ( (TextView)viewHolder.findViewById( 2131296777 ) ).setText( text );
        bindActions( viewHolder, false );
    }

    public void bindDecodedCard( ViewHolder viewHolder, String text, int resId )
    {
        inflateLayout( viewHolder, resId );
        ( (TextView)viewHolder.findViewById( 2131296777 ) ).setText( text );
        bindActions( viewHolder, true );
    }

    /**
     * Follows the Collection.toArray(T[]) contract: the given array is reused if it is long
     * enough, otherwise a new one of the same component type is made. With count 3 and an array of
     * length 5, slots 0 to 2 are filled, slot 3 becomes null and slot 4 is left alone.
     */
    public Object[] fillArray( int flags, Object[] array )
    {
        int count = getCount();
        if ( array.length < count )
        {
            array = (Object[])Array.newInstance( array.getClass().getComponentType(), count );
        }
        for ( int i = 0; i < count; i++ )
        {
            array[i] = getItem( i, flags );
        }
        if ( array.length > count )
        {
            array[count] = null;
        }
        return array;
    }
}
