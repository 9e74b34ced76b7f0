/*
 * Describes a class declaration node that also exposes its companion type, its source file and its
 * member scope, each declared non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptorLike extends DeclarationNode {

    @NotNull
    TypeRef getCompanionType();

    @NotNull
    SourceFileInfo getSourceFile();

    @NotNull
    MemberScope getMemberScope();
}
