package unnamed

/** A row of the bills list that names the day of the bills below it. */
class DateHeader {
    /**
     * Never null; it holds the empty string until a day is assigned.
     */
    var label: String = ""
}
