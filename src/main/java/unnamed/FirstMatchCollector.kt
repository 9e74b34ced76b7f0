/*
 * Keeps the first CallableMemberDescriptor that satisfies predicate in the shared ref. Once ref
 * holds a value, shouldContinue returns false and later items are ignored, and result returns that
 * value or null. A ref filled before collection starts blocks every match.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

// 第一个匹配的收集器
class FirstMatchCollector(
    val ref: Ref.ObjectRef<CallableMemberDescriptor?>,
    val predicate: (CallableMemberDescriptor) -> Boolean
) : AbstractAdResultHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {

    override fun onResult(content: CallableMemberDescriptor) {
        if (ref.element == null && predicate.invoke(content)) {
            ref.element = content
        }
    }

    override fun shouldContinue(content: CallableMemberDescriptor): Boolean {
        return ref.element == null
    }

    override fun result(): CallableMemberDescriptor? = ref.element
}
