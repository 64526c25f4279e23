// Stand-in for Firebase Realtime Database (QueryParams): only the default, unfiltered query exists.
package dbcore;

public class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
