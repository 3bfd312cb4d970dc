package unnamed

/** A goal the user picked (the values of ConcernOptions' goal question), by its string id. */
data class Goal(val id: String)
