// Stands for a keyframe track and its samples under the names the first commit uses (time in the track's units).
package unnamed

/** A track of the given duration; positions past it repeat when sampled with wrap. */
class SampleTrack(@JvmField val duration: Float)

/** One keyframe: the value at a time. */
class SamplePoint(@JvmField val time: Float, @JvmField val value: Float)
