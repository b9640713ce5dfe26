/*
 * Pairs a seat name with its bid list as a value object whose equality, hash and text all use both
 * fields.
 */
package app.ads;

import checks.Preconditions;
import java.util.List;

public final class SeatBidModel {
    public final String seat;
    public final List bidList;


    /**
     * Takes the list first and the seat second, the reverse of the field order.
     */
    public SeatBidModel(List bidList, String seat) {
        Preconditions.checkNotNullParameter(seat, "seat");
        Preconditions.checkNotNullParameter(bidList, "bidList");
        this.seat = seat;
        this.bidList = bidList;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatBidModel)) {
            return false;
        }
        SeatBidModel seatBidModel = (SeatBidModel) obj;
        String str = seatBidModel.seat;
        return Preconditions.areEqual(this.seat, str) && Preconditions.areEqual(this.bidList, seatBidModel.bidList);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * seat hash + list hash; for seat "a" (hash 97) and an empty list (hash 1) it
        // gives 3008.
        return this.bidList.hashCode() + (this.seat.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SeatbidModel(seat=" + this.seat + ", bidList=" + this.bidList + ")";
    }
}
