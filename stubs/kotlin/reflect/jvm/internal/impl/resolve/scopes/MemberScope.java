// Stand-in for kotlin-reflect's MemberScope: only named as a return type.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {
}
