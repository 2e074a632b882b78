/*
 * Holds display texts and a rank. compareTo orders higher ranks first: for this rank 5 against
 * rank 2 it returns -1, so the entry with rank 5 sorts earlier.
 */
package app.model;

/** Entry that sorts by rank, higher ranks first. */
public final class AppEntry implements Comparable {
    public String primaryText;
    public String secondaryText;
    public String extra;
    public int rank;

    @Override
    public final int compareTo(Object another) {
        int other = ((AppEntry) another).rank;
        int my = this.rank;
        if(other > my) {
            return 1;
        } else if(other < my) {
            return -1;
        } else {
            return 0;
        }
    }

}
