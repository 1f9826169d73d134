package markers

/** Marker interface for collection types of this tree (ObjectCollection). */
interface Container
