// Stand-in for an image-library internal (stubs/): a GIF drawable whose state leads to its decoder.
package q1;

public class GifDrawable {
    public final State state;

    public GifDrawable(Object decoder) {
        state = new State(new FrameLoader(decoder));
    }

    public static class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static class FrameLoader {
        public final Object decoder;

        FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
