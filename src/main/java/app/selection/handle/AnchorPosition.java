package app.selection.handle;

import app.compose.internal.BoundaryFunction;

/**
 * Kinds 0 and 1 are resolvers; kind 0 builds its value from the layout's text, every other kind
 * asks the layout directly for the offset.
 */
public final class AnchorPosition implements PositionResolver {
    public final int kind;
    public static final AnchorPosition TextStart = new AnchorPosition(0);
    public static final AnchorPosition TextEnd = new AnchorPosition(1);
    public static final BoundaryFunction FirstBaseline = new BoundaryFunction(2);
    public static final BoundaryFunction LastBaseline = new BoundaryFunction(3);
    public static final BoundaryFunction Top = new BoundaryFunction(4);
    public static final BoundaryFunction Bottom = new BoundaryFunction(5);

    public AnchorPosition(int i) {
        this.kind = i;
    }

    @Override
    public long resolve(AF1nC6RU8.A6PeYX2wozEm_2 coords, int i) {
        switch (this.kind) {
            case 0:
                String s = ((AxZ9vfiPG0xf.ATceRbzO_2) coords.A5ZsP1af2Xmdx).A2A3_3.A2A3_3.A2A3;
                return CPvj3dL2jG.A2A3_2.ABUB2K8mHEys1GoA(ARu2UHJS.AbOR9Y_2.AFcGYzjgBf_9(s, i), ARu2UHJS.AbOR9Y_2.AFK6G99Kuy9e8cSa(s, i));
            default:
                return ((AxZ9vfiPG0xf.ATceRbzO_2) coords.A5ZsP1af2Xmdx).ADB_(i);
        }
    }
}
