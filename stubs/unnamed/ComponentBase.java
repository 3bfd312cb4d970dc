// Stands for kotlin's ranges helpers (until), a keyframe track lookup (sample) and a shared base class under the name the first commit uses.
package unnamed;

public class ComponentBase {
    /** start until end (end excluded), as kotlin's until. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /**
     * The track's value at position: linear between the samples around it. With wrap the position
     * repeats over the track's duration, otherwise it is clamped to the first and last sample.
     */
    public static float sample(SampleTrack track, boolean wrap, SamplePoint[] samples, float position) {
        float duration = track.duration;
        if (wrap && duration > 0f) {
            position = ((position % duration) + duration) % duration;
        }
        if (position <= samples[0].time) {
            return samples[0].value;
        }
        for (int i = 1; i < samples.length; i++) {
            SamplePoint a = samples[i - 1];
            SamplePoint b = samples[i];
            if (position <= b.time) {
                return a.value + (b.value - a.value) * (position - a.time) / (b.time - a.time);
            }
        }
        return samples[samples.length - 1].value;
    }
}
