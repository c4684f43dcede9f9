package node

// Homes of the names node.NodeFactory, node.NodeSetter and node.UiNodeCompanion, which the decompiled
// effects sheet (app/playlist/AudioEffectsPanel) uses for a layout node's constructor and setters
// (ComposeUiNode.Companion).

/** A layout node's constructor, as Composer.createNode takes it. */
class NodeFactory(factory: () -> Any) : () -> Any by factory

/** One of a layout node's setters, as Composer.apply takes it. */
class NodeSetter(setter: (Any, Any?) -> Unit) : (Any, Any?) -> Unit by setter

/** ComposeUiNode.Companion, whose members UiNodeSetters holds. */
object UiNodeCompanion
