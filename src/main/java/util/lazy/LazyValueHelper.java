/*
 * Sets up shared TypedSlot and LoadPlaylistsContinuation constants in one static initializer, each
 * pairing an AuthResult constant with the SlotDescriptor constant of the same name. It also offers
 * a helper that runs a ResolverStep on an object and turns any null outcome into Boolean.FALSE.
 * Every constant is assigned once, when the class is initialized, and stays fixed afterwards.
 */
package util.lazy;

import util.resolver.ResolverContext;
import util.resolver.ResolverSlots;
import util.resolver.ResolverStep;
import util.slot.TypedSlot;

/**
 * Declared abstract and holding only static members, so callers use the constants and the helper
 * without an instance.
 */
public abstract class LazyValueHelper {

	public static final TypedSlot slotPhi;

	public static final LoadPlaylistsContinuation refSigma;

	public static final LoadPlaylistsContinuation refTau;

	public static final LoadPlaylistsContinuation refUpsilon;

	public static final TypedSlot slotBeta;

	public static final TypedSlot slotGamma;

	public static final TypedSlot slotDelta;

	public static final TypedSlot slotEpsilon;

	public static final TypedSlot slotZeta;

	public static final TypedSlot slotTheta;

	public static final TypedSlot slotIota;

	public static final TypedSlot slotKappa;

	public static final TypedSlot slotLambda;

	public static final TypedSlot slotMu;

	public static final TypedSlot slotNu;

	public static final TypedSlot slotXi;

	public static final TypedSlot slotOmicron;

	public static final TypedSlot slotEta;

	public static final TypedSlot slotRho;

	public static final TypedSlot slotChi;

	static {
		// The unused read and the unassigned instances are kept for their initialization side effects.
		AuthResult authResult = AuthResult.ALPHA;
		SlotDescriptor slotDescriptor = SlotDescriptor.ALPHA;
		TypedSlot resolverSlot = ResolverSlots.DEFAULT;
		new TypedSlot(authResult,	4, slotDescriptor);
		
		// Every TypedSlot here passes 4 as its middle argument, so a new slot added to this block
		// should match that value unless it is meant to differ.
		slotBeta = new TypedSlot(AuthResult.BETA, 4, SlotDescriptor.BETA);
		
		slotGamma = new TypedSlot(AuthResult.GAMMA, 4, SlotDescriptor.GAMMA);
		
		slotDelta = new TypedSlot(AuthResult.DELTA, 4, SlotDescriptor.DELTA);
		
		slotEpsilon = new TypedSlot(AuthResult.EPSILON, 		4, SlotDescriptor.EPSILON);
		
		slotZeta = new TypedSlot(AuthResult.ZETA, 	4, SlotDescriptor.ZETA);
		
		slotEta = new TypedSlot(AuthResult.ETA, 4, SlotDescriptor.ETA);
		
		slotTheta = new TypedSlot(AuthResult.THETA, 4, SlotDescriptor.THETA);
		
		slotIota = new TypedSlot(AuthResult.IOTA, 4, SlotDescriptor.IOTA);
		slotKappa = new TypedSlot(AuthResult.KAPPA, 4,
		SlotDescriptor.KAPPA);
		slotLambda = new TypedSlot(AuthResult.LAMBDA, 4, SlotDescriptor.LAMBDA);
		slotMu = new TypedSlot(AuthResult.MU, 4, SlotDescriptor.MU);
		
		slotNu = new TypedSlot(AuthResult.NU, 4, SlotDescriptor.NU);
		
		slotXi = new TypedSlot(AuthResult.XI, 4, SlotDescriptor.XI);
		
		slotOmicron = new TypedSlot(AuthResult.OMICRON, 4, 
				SlotDescriptor.OMICRON);

		new TypedSlot(AuthResult.PI,	4,
				SlotDescriptor.PI);

		slotRho = new TypedSlot(AuthResult.RHO,	4,
				SlotDescriptor.RHO); 

		// The continuations take only the AuthResult and descriptor pair, with no numeric
		// argument.
		refSigma = new LoadPlaylistsContinuation(AuthResult.SIGMA, SlotDescriptor.SIGMA);
		refTau = new LoadPlaylistsContinuation(AuthResult.TAU, SlotDescriptor.TAU);

		refUpsilon = new LoadPlaylistsContinuation(AuthResult.UPSILON, SlotDescriptor.UPSILON);

		// Each static final field must be assigned exactly once in this block, and nothing here
		// reads one before it is set, so these assignments need not follow the order of the field
		// declarations.
		slotPhi = new TypedSlot(AuthResult.PHI, 4, SlotDescriptor.PHI);

		slotChi = new TypedSlot(AuthResult.CHI, 4, SlotDescriptor.CHI);
	}

	// Resolves the object with the given step; falls back to Boolean.FALSE when the object or the result is null.
	public static final Object resolveOrFalse(Object object, ResolverStep resolverStep, ResolverContext context) {

		Object result = null;

		// With a null object the step is never called, so a null resolverStep or context then
		// causes no error.
		if (object != null) {

			result = resolverStep.resolve(context, object);
		}

		// A non-null result passes through unchanged, so a step that really returns Boolean.FALSE
		// looks the same to callers as this fallback.
		if (result == null) {

			result = Boolean.FALSE;
		}

		return result;
	}
}
